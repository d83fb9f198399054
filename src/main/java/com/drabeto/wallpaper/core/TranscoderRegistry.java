/*
 * Keeps an ordered list of transcoders, each tied to a source class and a target class, and looks
 * one up for a given pair. If the target type already accepts the source type, the identity
 * transcoder is used and the list is not checked. Otherwise the first matching registration wins.
 * Every method locks the registry, so registrations and lookups never overlap.
 */
package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
  public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

  public synchronized <Z, R> void register(@NonNull Class<Z> resourceClass,
      @NonNull Class<R> transcodeClass, @NonNull Transcoder<Z, R> transcoder) {
    // Entries are appended, so earlier registrations win lookups and duplicates are kept.
    transcoders.add(new TranscoderEntry<>(resourceClass, transcodeClass, transcoder));
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public synchronized <Z, R> List<Class<R>> getTranscodedClasses(
      @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
    List<Class<R>> transcodeClasses = new ArrayList<>();
    if (transcodeClass.isAssignableFrom(resourceClass)) {
      transcodeClasses.add(transcodeClass);
      return transcodeClasses;
    }

    // Adds transcodeClass once for each matching entry, so two matching registrations put the
    // class in the list twice. With no match the list is empty.
    for (TranscoderEntry<?, ?> entry : transcoders) {
      if (entry.matches(resourceClass, transcodeClass)) {
        transcodeClasses.add(transcodeClass);
      }
    }

    return transcodeClasses;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public synchronized <Z, R> Transcoder<Z, R> getTranscoder(
      @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
    if (transcodeClass.isAssignableFrom(resourceClass)) {
      return (Transcoder<Z, R>) IdentityTranscoder.get();
    }

    for (TranscoderEntry<?, ?> entry : transcoders) {
      if (entry.matches(resourceClass, transcodeClass)) {
        return (Transcoder<Z, R>) entry.transcoder;
      }
    }
    // Reached only when neither the identity case nor any registration applies.
    throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass
        + " to " + transcodeClass);
  }

  private static final class TranscoderEntry<Z, R> {
    public final Class<Z> fromClass;
    public final Class<R> toClass;
    public final Transcoder<Z, R> transcoder;

    public TranscoderEntry(@NonNull Class<Z> fromClass, @NonNull Class<R> toClass,
        @NonNull Transcoder<Z, R> transcoder) {
      this.fromClass = fromClass;
      this.toClass = toClass;
      this.transcoder = transcoder;
    }

    public boolean matches(@NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass) {
      // The request's source must be a subtype of the entry's input, and the entry's output must
      // be a subtype of the requested class. For example, an Object-to-String entry matches an
      // Integer-to-CharSequence request.
      return fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(toClass);
    }
  }

}
