/*
 * Holds one shared EmptyPerson, created when the class is first initialized.
 */
package com.lantevik.googleservices;

import com.google.android.gms.plus.model.people.Person;

public class PersonHolder {
  public static final Person emptyPerson;

  static {
    emptyPerson = new EmptyPerson();
  }
}
