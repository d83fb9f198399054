package com.mopub.volley;

/**
 * Stand-in for the error of MoPub's Volley fork.
 */
public class VolleyError extends Exception {
}
