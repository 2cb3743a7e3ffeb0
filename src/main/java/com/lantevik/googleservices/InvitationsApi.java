/*
 * Declares a public interface with an empty body, adding no methods or constants.
 */
package com.lantevik.googleservices;

public interface InvitationsApi {

}
