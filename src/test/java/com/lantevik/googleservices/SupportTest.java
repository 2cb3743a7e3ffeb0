/*
 * Covers smaller support pieces: StatusCompat's Parcelable round trip, the static int reader with
 * its fallback default, and MomentWrapper's view of a MomentData.
 */
package com.lantevik.googleservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.plus.model.moments.ItemScope;
import com.lantevik.googleservices.local.backport.StatusCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

  /** Writes the status and a marker after it, then reads both back through CREATOR. */
  private static StatusCompat roundTrip(StatusCompat status) {
    Parcel parcel = Parcel.obtain();
    status.writeToParcel(parcel, 0);
    // The marker must read back as 42, which fails if CREATOR reads more or fewer bytes than
    // writeToParcel wrote, with or without the PendingIntent.
    parcel.writeInt(42);
    parcel.setDataPosition(0);
    StatusCompat read = (StatusCompat) StatusCompat.CREATOR.createFromParcel(parcel);
    assertEquals(42, parcel.readInt());
    parcel.recycle();
    return read;
  }

  @Test
  public void statusCompatCrossesAParcelWithAndWithoutAPendingIntent() {
    PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
        new Intent(), PendingIntent.FLAG_IMMUTABLE);
    assertEquals(4, roundTrip(new StatusCompat(4, "resolve", intent)).getStatusCode());
    assertEquals(7, roundTrip(new StatusCompat(7, null, null)).getStatusCode());
    // newArray must give an array of the requested length.
    assertEquals(3, StatusCompat.CREATOR.newArray(3).length);
  }

  @Test
  public void staticIntsAreReadOrFallBackToTheDefault() {
    // One field is expected to resolve to a real value and the other to fall back to -1. A class
    // name that does not exist also gives the default passed in.
    assertNotEquals(-1, AccountManagerCodes.accountsAsUserTransaction);
    assertEquals(-1, AccountManagerCodes.accountsTransaction);
    assertEquals(-1, StaticIntReader.readStaticInt("no.such.Stub", "TRANSACTION_x", -1));
  }

  @Test
  public void momentWrapperFollowsItsData() {
    MomentData data = new MomentData();
    // The wrapper reads the same MomentData object, so fields set after wrapping show up in its
    // has and get methods.
    MomentWrapper moment = new MomentWrapper(data);
    assertFalse(moment.hasId() || moment.hasResult() || moment.hasStartDate()
        || moment.hasTarget() || moment.hasType());
    data.id = "m1";
    data.result = new ItemScope() {};
    data.startDate = "2026-12-15";
    data.target = data.result;
    data.type = "AddActivity";
    assertTrue(moment.hasId() && moment.hasResult() && moment.hasStartDate()
        && moment.hasTarget() && moment.hasType());
    assertEquals("m1", moment.getId());
    // freeze returns the wrapper itself.
    assertSame(moment, moment.freeze());
  }
}
