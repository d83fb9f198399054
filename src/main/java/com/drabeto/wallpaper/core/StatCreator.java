/*
 * A Parcelable.Creator for Stat that defers reading from the parcel to Stat.CREATOR and builds
 * arrays itself, which newArray returns filled with nulls.
 */
package com.drabeto.wallpaper.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaredrummler.android.processes.models.Stat;

public final class StatCreator implements Parcelable.Creator<Stat> {

    @Override
    public Stat createFromParcel(Parcel source) {
        return Stat.CREATOR.createFromParcel(source);
    }

    @Override
    public Stat[] newArray(int size) {
        return new Stat[size];
    }
}
