/*
 * Declares an empty public class with no members or behaviour.
 */
package com.lantevik.googleservices;

public class EmptyMarker {
}
