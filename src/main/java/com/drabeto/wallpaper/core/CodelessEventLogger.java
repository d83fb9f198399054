package com.drabeto.wallpaper.core;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;

/**
 * Logs code-less events for views and adapter views that match an {@link EventMapping}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CodelessEventLogger {

    /**
     * Given an {@link EventMapping} object and a target/host view, log the code-less event
     */
    public static void logViewClick(final EventMapping mapping, final @Nullable View rootView, final @Nullable View clickedView) {
        // Passes both views through unchanged in the same order; the listeners below call this
        // with their host view as the second argument and their root view as the third.
        logClickEvent(mapping, rootView, clickedView);
    }

    /**
     * Given an {@link EventMapping} object and a view, return a new instance of {@link
     * ViewClickListener}
     * for that view
     *
     * @param mapping an {@link EventMapping}
     * @param hostView the view to host the callback
     * @param rootView the root view to be attached
     * @return a new instance of {@link ViewClickListener}
     */
    public static ViewClickListener createViewClickListener(final EventMapping mapping,
                                                            final View hostView,
                                                            final View rootView) {
        return new ViewClickListener(mapping, hostView, rootView);
    }

    /**
     * Given an {@link EventMapping} object and a target view, log the code-less event
     *
     * @param mapping an {@link EventMapping}
     * @param rootView the root view to be attached
     * @param clickedView the clicked view
     */
    public static void logClickEvent(final EventMapping mapping, final @Nullable View rootView, final @Nullable View clickedView) {
        final String eventName = mapping.getEventName();
        final Bundle parameters = EventParameterBuilder.getParameters(mapping, rootView, clickedView);

        // The value arrives as a string and is replaced under the same key with a double, so the
        // logged event carries a number. This has to happen before the bundle goes to the
        // executor, since it is read on another thread after that.
        if (parameters.containsKey("_valueToSum")) {
            final String key = "_valueToSum";
            // Store the value as a number.
            final double value = ValueParser.parseValue(parameters.getString(key));
            parameters.putDouble(key, value);
        }

        // Set after the mapping's parameters are built, so it overwrites any value a mapping gave
        // this key.
        parameters.putString("_is_fb_codeless", "1");

        // Logging runs on the shared executor, not the caller's thread; the bundle must not be
        // changed once handed over.
        TaskRunner.EXECUTOR.execute(new EventLogTask(eventName, parameters));
    }

    /**
     * A wrapper class around the existing {@link android.view.View.OnClickListener}. This
     * OnClickListener will not override the original {@link android.view.View.OnClickListener}
     * but it will also call the original OnClickListener.
     */
    public static class ViewClickListener implements View.OnClickListener {
        /**
         * Stays false when any constructor argument is null; the other fields are then null too,
         * so callers check isInitialized() before installing this listener.
         */
        public boolean initialized = false;
        public @Nullable
        View.OnClickListener originalListener;
        public EventMapping mapping;
        /**
         * Weak references, so the listener does not keep the views alive; once either one is
         * collected, clicks still reach the original listener but nothing is logged.
         */
        public WeakReference<View> rootView;
        public WeakReference<View> hostView;

        public boolean isInitialized() {
            return initialized;
        }
        public ViewClickListener(final EventMapping mapping,
                                 final View hostView,
                                 final View rootView) {
            if (mapping == null || hostView == null || rootView == null) {
                return;
            }
            // Captured once, at construction; a listener set on the root view afterwards is not
            // called from here.
            this.originalListener = ViewInspector.getOnClickListener(rootView);
            this.mapping = mapping;
            this.rootView = new WeakReference<>(rootView);
            this.hostView = new WeakReference<>(hostView);
            initialized = true;
        }

        @Override
        public void onClick(final View view) {
            // The original listener runs first, so the app's own click handling happens whether or
            // not an event is logged.
            if (this.originalListener != null) {
                this.originalListener.onClick(view);
            }

            if (hostView.get() != null && rootView.get() != null) {
                CodelessEventLogger.logViewClick(
                        this.mapping, this.hostView.get(), this.rootView.get());
            }
        }
    }

    /** Create the {@link AdapterItemClickListener} object. */
    public static AdapterItemClickListener createAdapterClickListener(
            EventMapping mapping, View hostView, AdapterView<?> rootView) {
        return new AdapterItemClickListener(mapping, hostView, rootView);
    }

    /**
     * A wrapper class around the existing {@link android.widget.AdapterView.OnItemClickListener}.
     * This OnItemClickListener will not override the original {@link
     * android.widget.AdapterView.OnItemClickListener} but it will also call the original
     * OnItemClickListener.
     */
    public static class AdapterItemClickListener implements AdapterView.OnItemClickListener {
        public boolean initialized = false;
        public @Nullable AdapterView.OnItemClickListener originalListener;
        public EventMapping mapping;
        public WeakReference<AdapterView> rootView;
        public WeakReference<View> hostView;

        public boolean isInitialized() {
            return initialized;
        }

        public AdapterItemClickListener(
                EventMapping mapping, View hostView, AdapterView<?> rootView) {
            if (mapping == null || hostView == null || rootView == null) {
                return;
            }
            // Must be read before this object is set as the item-click listener; otherwise it
            // would capture itself and onItemClick would call itself without end.
            this.originalListener = rootView.getOnItemClickListener();
            this.mapping = mapping;
            this.rootView = new WeakReference<>(rootView);
            this.hostView = new WeakReference<>(hostView);
            initialized = true;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (this.originalListener != null) {
                this.originalListener.onItemClick(adapterView, view, position, id);
            }

            // Either view may have been collected since construction; the original listener has
            // already run in that case.
            if (this.hostView.get() != null && this.rootView.get() != null) {
                CodelessEventLogger.logViewClick(this.mapping, this.hostView.get(), this.rootView.get());
            }
        }
    }
}
