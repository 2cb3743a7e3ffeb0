/*
 * Stores app state blobs keyed by integer in a local binary file and returns each outcome inside a
 * result object with status code 0. Bytes are kept as Base64 text in AppStateInternal records, and
 * reads decode them back. A lazily created singleton opens the store and merges a pending bundle
 * once. Each public operation then scans the store linearly for the key, edits the record, saves
 * the whole store and wraps the outcome. The public methods are synchronized, so they run one at a
 * time on the shared store.
 */
package com.lantevik.googleservices;

import android.content.Context;
import android.util.Base64;

import com.lantevik.dataminer.orm.AppStateInternal;
import com.lantevik.dataminer.orm.GMSLocalBundle;
import com.google.android.gms.appstate.AppStateBuffer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AppStateManager {

  private static AppStateManager instance;

  private BinaryDataStore store;

  private Context context;

  public static synchronized AppStateManager getInstance() {
    if (instance == null) instance = new AppStateManager(ServiceEnvironment.getContext(), ServiceEnvironment.getDataDir());
    return instance;
  }

  private AppStateManager(Context context, File databaseDir) {
    this.context = context;
    this.store =
      new BinaryDataStore(context, databaseDir, "ga_appstate.bin", AppStateInternal.class);
    // The bundle is merged before its flag is cleared, inside the constructor and so within
    // getInstance's lock.
    if (ServiceEnvironment.hasPendingBundle("ga_appstate.bin")) {
      mergeBundle(ServiceEnvironment.getLocalBundle());
      ServiceEnvironment.clearPendingBundle("ga_appstate.bin");
    }

  }

  /**
   * Scans for records with this key and removes matches by index. The store is saved whether or
   * not anything was removed, and the result echoes the key.
   */
  public synchronized PendingResult deleteState(int key) {
    for (int i = 0; i < store.getCount(); i++) {
      if (((AppStateInternal) store.get(i)).getKey() == key) {
        store.removeAt(i);
      }
    }
    store.update();
    return new PendingResultImpl(new StateKeyResultImpl(key));
  }

  /**
   * Each record becomes an AppStateAdapter, which decodes its Base64 data when constructed.
   */
  public synchronized PendingResult loadStates() {
    List bufferData = new ArrayList();
    for (int i = 0; i < store.getCount(); i++) {
      bufferData.add(new AppStateAdapter((AppStateInternal) store.get(i)));
    }
    return new PendingResultImpl(new AppStateBufferResultImpl(new AppStateBuffer(bufferData)));
  }

  /**
   * The first record with the key wins. No match yields a result whose state value is null, still
   * with success status.
   */
  public synchronized PendingResult getState(int key) {
    AppStateInternal state = null;
    for (int i = 0; i < store.getCount(); i++) {
      if (((AppStateInternal) store.get(i)).getKey() == key) {
        state = (AppStateInternal) store.get(i);
        break;
      }
    }
    AppStateValueImpl stateValue = null;
    // The stored data is Base64 text, so the String constructor of AppStateValueImpl decodes it
    // back to bytes.
    if (state != null)
      stateValue = new AppStateValueImpl(state.getKey(), state.getData());
    return new PendingResultImpl(new AppStateResultImpl(stateValue));
  }

  public synchronized PendingResult updateState(int key, byte[] data) {
    AppStateInternal state = null;
    for (int i = 0; i < store.getCount(); i++) {
      if (((AppStateInternal) store.get(i)).getKey() == key) {
        state = (AppStateInternal) store.get(i);
        break;
      }
    }
    // A new entry gets a random UUID id and the package name as its name. null data for a key
    // with no stored state stores nothing.
    if (state == null && data != null) {
      state = new AppStateInternal();
      state.setId(UUID.randomUUID().toString());
      state.setName(context.getPackageName());
      state.setKey(key);
      // The version is the save time in epoch milliseconds as decimal text, and updates replace it
      // the same way.
      state.setVersion(Long.toString(System.currentTimeMillis()));
      state.setData(Base64.encodeToString(data, Base64.DEFAULT));
      store.add(state);
      store.update();
    } else if (state != null) {
      // null data removes the stored state
      if (data == null) {
        store.remove(state);
        store.update();
      } else {
        state.setData(Base64.encodeToString(data, Base64.DEFAULT));
        state.setVersion(Long.toString(System.currentTimeMillis()));
        store.update();
      }
    }
    // Carries the caller's bytes as given, including null after a removal, rather than a re-read
    // of the store.
    return new PendingResultImpl(new AppStateResultImpl(new AppStateValueImpl(
        key, data)));
  }

  /**
   * The same first-match scan as getState and updateState; only mergeBundle calls it.
   */
  private AppStateInternal findState(int key) {
    for (int i = 0; i < store.getCount(); i++) {
      if (((AppStateInternal) store.get(i)).getKey() == key)
        return (AppStateInternal) store.get(i);
    }
    return null;
  }

  /**
   * Only keys not yet stored are added from the bundle, so an existing key keeps its local data
   * and version. The store is saved once, and only if something was added.
   */
  private void mergeBundle(GMSLocalBundle bundle) {
    AppStateInternal[] states = bundle.getAppStates();
    if (states != null) {
      boolean modified = false;
      for (AppStateInternal state : states) {
        AppStateInternal current = findState(state.getKey());
        if (current == null) {
          store.add(state);
          modified = true;
        }
      }
      if (modified) {
        store.update();
      }
    }
  }
}
