/*
 * Checks that app states saved through AppStateManager outlive a fresh init. Deleting a key and
 * updating it with null must both remove it. The bundle must fill only keys the local store lacks.
 */
package com.lantevik.googleservices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lantevik.dataminer.orm.AppStateInternal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class AppStateManagerTest {

  /**
   * Returns null when getState finds nothing for the key.
   */
  private static byte[] get(int key) {
    AppStateValue state = ((AppStateResult) AppStateManager.getInstance().getState(key)
        .getResult()).getState();
    return state == null ? null : state.getData();
  }

  private static AppStateInternal[] bundleState(int key, String data) {
    AppStateInternal state = new AppStateInternal();
    state.setKey(key);
    state.setData(Base64.getEncoder().encodeToString(data.getBytes()));
    return new AppStateInternal[] {state};
  }

  @Test
  public void savedAndDeletedStatesHoldAfterARestart() throws Exception {
    TestHost.start(null, null, null);
    AppStateManager manager = AppStateManager.getInstance();
    manager.updateState(1, "one".getBytes());
    manager.updateState(2, "two".getBytes());
    manager.updateState(3, "three".getBytes());
    // Afterwards only key 1 holds data: 2 is deleted, 3 is cleared by null, and 4 never gets data.
    // Key 4's result still carries a state whose data is null.
    manager.deleteState(2);
    manager.updateState(3, null);
    assertNull(((AppStateResult) manager.updateState(4, null).getResult()).getState().getData());
    assertEquals(1, ((AppStateBufferResult) manager.loadStates().getResult()).getBuffer()
        .getCount());

    // A second start rebuilds every manager, so the reads below come from what was stored before.
    TestHost.start(null, null, null);
    assertArrayEquals("one".getBytes(), get(1));
    assertNull(get(2));
    assertNull(get(3));
    assertEquals("one".length(), ((AppStateBufferResult) AppStateManager.getInstance()
        .loadStates().getResult()).getBuffer().get(0).getLocalData().length);
  }

  @Test
  public void theBundleAddsOnlyMissingKeys() throws Exception {
    TestHost.start(null, bundleState(1, "bundled"), null);
    assertArrayEquals("bundled".getBytes(), get(1));
    AppStateManager.getInstance().updateState(1, "played".getBytes());

    // The bundle still says bundled for key 1, but the already stored played value wins.
    TestHost.start(null, bundleState(1, "bundled"), null);
    assertArrayEquals("played".getBytes(), get(1));
  }
}
