/*
 * Keeps an ordered registry of decoders, each registered under a class name with a data type and a
 * result type, and finds them by those types. subscribe wraps the decoder in a Subscription and
 * appends it to the list for its name through getOrCreateSubscriptions, which also appends a new
 * name to the end of the order list. Lookups walk names in order-list order, then each name's
 * subscriptions in the order they were added, so setOrder decides whose decoders come first. All
 * public methods synchronize on the instance.
 */
package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBus {

  /**
   * Lookup priority of class names; getOrCreateSubscriptions adds a name only if it is absent,
   * while setOrder puts the given names first exactly as passed.
   */
  public final List<String> order = new ArrayList<String>();
  /**
   * Each class name maps to its subscriptions in registration order; the list is created on first
   * use by getOrCreateSubscriptions.
   */
  public final Map<String, List<Subscription<?, ?>>> subscriptions = new HashMap<>();

  /**
   * Puts the given class names first in the order list, followed by the previously known ones
   * that are not among them.
   */
  public synchronized void setOrder(@NonNull List<String> classNames) {
    // The old order is copied before clearing so the names not passed can be appended after; e.g.
    // order [a, b, c] with setOrder([c, x]) gives [c, x, a, b]. A name with no subscriptions, like
    // x, is skipped by lookups through the null check.
    List<String> previousClassNames = new ArrayList<>(order);
    order.clear();
    order.addAll(classNames);

    for (String previousClassName : previousClassNames) {
      if (!classNames.contains(previousClassName)) {
        order.add(previousClassName);
      }
    }
  }

  /**
   * Returns a possibly empty list of the distinct subscribed target types for the given data
   * class, following the order list.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public synchronized <T, R> List<Class<R>> findSubscriberTypes(@NonNull Class<T> dataClass,
                                                                @NonNull Class<R> resourceClass) {
    List<Class<R>> result = new ArrayList<>();

    // Add the subscribers in the order list
    for (String className : order) {
      List<Subscription<?, ?>> subscriptions = this.subscriptions.get(className);
      if (subscriptions == null) {
        continue;
      }
      for (Subscription<?, ?> subscription : subscriptions) {
        // matches needs the queried data class to be a subtype of the subscription's data class
        // and its target to be a subtype of the requested resource class. The contains check keeps
        // only the first occurrence of each target class, at its earliest position in the order.
        if (subscription.matches(dataClass, resourceClass) && !result.contains(
            subscription.targetClass)) {
          result.add((Class<R>) subscription.targetClass);
        }
      }
    }

    return result;
  }

  /**
   * Returns a possibly empty list of all matching {@link ResourceDecoder}s, following the order
   * list.
   */
  @NonNull
  public synchronized <T, R> List<ResourceDecoder<T, R>> findSubscribers(@NonNull Class<T> dataClass,
                                                                         @NonNull Class<R> resourceClass) {
    List<ResourceDecoder<T, R>> result = new ArrayList<>();

    // Add the matching decoders in the order list
    for (String className : order) {
      List<Subscription<?, ?>> subscriptions = this.subscriptions.get(className);
      if (subscriptions == null) {
        continue;
      }
      for (Subscription<?, ?> subscription : subscriptions) {
        // Unlike findSubscriberTypes, every matching decoder is added, including several that
        // share one target class.
        if (subscription.matches(dataClass, resourceClass)) {
          // Guaranteed to match since we check above.
          @SuppressWarnings("unchecked")
          Subscription<T, R> typedSubscription = (Subscription<T, R>) subscription;
          result.add(typedSubscription.handler);
        }
      }
    }

    return result;
  }

  public synchronized <T, R> void subscribe(@NonNull String className,
                                            @NonNull ResourceDecoder<T, R> decoder,
                                            @NonNull Class<T> dataClass,
                                            @NonNull Class<R> resourceClass) {
    // Subscriptions are only appended, so subscribing the same decoder twice lists it twice and
    // lookups return it twice.
    Subscription<T, R> subscription = new Subscription<>(dataClass, resourceClass, decoder);
    getOrCreateSubscriptions(className).add(subscription);
  }

  @NonNull
  public final synchronized List<Subscription<?, ?>> getOrCreateSubscriptions(@NonNull String className) {
    if (!order.contains(className)) {
      order.add(className);
    }

    List<Subscription<?, ?>> result = subscriptions.get(className);
    if (result == null) {
      result = new ArrayList<>();
      subscriptions.put(className, result);
    }
    return result;
  }

  private static class Subscription<T, R> {
    public final Class<T> eventClass;
    public final Class<R> targetClass;
    public final ResourceDecoder<T, R>  handler;

    public Subscription(@NonNull Class<T> eventClass, @NonNull Class<R> targetClass,
                        ResourceDecoder<T, R> handler) {
      this.eventClass = eventClass;
      this.targetClass = targetClass;
      this.handler = handler;
    }

    public boolean matches(@NonNull Class<?> eventClass, @NonNull Class<?> targetClass) {
      // E.g. a subscription from InputStream to Bitmap matches a query from FileInputStream to
      // Object, but not one from Object to Bitmap, since InputStream is not assignable from
      // Object.
      return this.eventClass.isAssignableFrom(eventClass)
          && targetClass.isAssignableFrom(this.targetClass);
    }
  }
}
