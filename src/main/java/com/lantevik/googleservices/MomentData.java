/*
 * Holds a moment's fields as plain public, mutable values that MomentWrapper reads.
 */
package com.lantevik.googleservices;

import com.google.android.gms.plus.model.moments.ItemScope;

public class MomentData {
  public String id;
  public ItemScope result;
  public String startDate;
  public ItemScope target;
  public String type;
}
