/*
 * Parcelable creator that rebuilds StatusCompat objects from a parcel and allocates typed arrays
 * of them.
 */
package com.lantevik.googleservices;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.lantevik.googleservices.local.backport.StatusCompat;

public class StatusCompatCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel source) {
    return readStatus(source);
  }

  @Override
  public Object[] newArray(int size) {
    return newStatusArray(size);
  }

  /**
   * Reads in a fixed order: the status code int, the message string, then an int flag. A nonzero
   * flag means a PendingIntent follows and is read with that class's creator; zero leaves it null.
   * The writer must use the same order.
   */
  public StatusCompat readStatus(Parcel source) {
    int statusCode = source.readInt();
    String statusMessage = source.readString();
    PendingIntent pendingIntent = null;
    if (source.readInt() != 0) {
      pendingIntent = PendingIntent.CREATOR.createFromParcel(source);
    }
    return new StatusCompat(statusCode, statusMessage, pendingIntent);
  }

  public StatusCompat[] newStatusArray(int size) {
    return new StatusCompat[size];
  }

}
