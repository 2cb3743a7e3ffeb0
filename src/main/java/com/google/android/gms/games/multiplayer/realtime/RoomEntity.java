/*
 * Parcels a room that has no fields. writeToParcel writes nothing and CREATOR reads nothing, so
 * every round trip yields a fresh empty RoomEntity. describeContents returns 0, meaning no file
 * descriptors are carried.
 */
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An empty room, carried in the waiting-room intent.
 */
public class RoomEntity implements Room, Parcelable {

  public static final Parcelable.Creator<RoomEntity> CREATOR = new Parcelable.Creator<RoomEntity>() {
    @Override
    public RoomEntity createFromParcel(Parcel source) {
      return new RoomEntity();
    }

    @Override
    public RoomEntity[] newArray(int size) {
      return new RoomEntity[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
}
