/*
 * Types a DataBuffer as holding AppState items. The list is passed on as given and is not checked.
 */
package com.google.android.gms.appstate;

import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

/**
 * A buffer of app states.
 */
public class AppStateBuffer extends DataBuffer<AppState> {
  public AppStateBuffer(List items) {
    super(items);
  }
}
