/*
 * Keeps one list in memory, loads it from a file at construction, and changes it in place through
 * add and remove calls. Nothing reaches disk until update writes the whole list back. getContent
 * hands out the live list, so changes made through it are also saved by the next update.
 */
package com.lantevik.googleservices;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of entries kept in one file with Java serialization. add, remove, removeAt and removeAll
 * change the list in memory only; update() writes the whole list.
 */
public class BinaryDataStore {

  private final File file;
  private List entries = new ArrayList();

  /**
   * Reads the file when it exists. An unreadable file leaves the store empty.
   */
  public BinaryDataStore(Context context, File dir, String fileName, Class entryClass) {
    this.file = new File(dir, fileName);
    if (file.exists()) {
      // The file must hold one serialized List, as written by update.
      try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
        entries = (List) in.readObject();
      } catch (IOException | ClassNotFoundException e) {
        // A read failure, a missing class for stored entries included, falls back to an empty
        // list; the file is left as it is until the next update overwrites it.
        entries = new ArrayList();
      }
    }
  }

  public int getCount() {
    return entries.size();
  }

  public Object get(int index) {
    return entries.get(index);
  }

  public void add(Object entry) {
    entries.add(entry);
  }

  public void remove(Object entry) {
    // Takes Object, so even an Integer entry is removed by equality rather than read as an index;
    // use removeAt for positions.
    entries.remove(entry);
  }

  public void removeAt(int index) {
    entries.remove(index);
  }

  public void removeAll() {
    entries.clear();
  }

  public List getContent() {
    return entries;
  }

  /**
   * The time in milliseconds the file was last written, 0 when it was never written.
   */
  public long getEntryInfo(int index) {
    return file.lastModified();
  }

  public synchronized void update() {
    // Creates missing parent folders so the first write in a fresh data dir succeeds.
    file.getParentFile().mkdirs();
    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
      // Writes a fresh ArrayList copy, so the file always holds an ArrayList.
      out.writeObject(new ArrayList(entries));
    } catch (IOException e) {
      // Failures surface as an unchecked exception naming the file, so callers need no throws
      // clause.
      throw new IllegalStateException("cannot write " + file, e);
    }
  }
}
