package com.google.android.gms.plus.model.moments;

/**
 * The target or result of a moment. Nothing here reads it.
 */
public interface ItemScope {
}
