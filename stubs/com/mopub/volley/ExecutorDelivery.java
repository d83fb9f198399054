package com.mopub.volley;

/**
 * Stand-in for the response delivery of MoPub's Volley fork (type only).
 */
public class ExecutorDelivery {
}
