/*
 * Holds an operation status made of an integer code, an optional message and an optional
 * PendingIntent, and flattens it into a Parcel. It also acts as a Result whose status is itself.
 */
package com.lantevik.googleservices.local.backport;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.lantevik.googleservices.Result;
import com.lantevik.googleservices.StatusCompatCreator;

public final class StatusCompat implements Parcelable, Result {

    public static final StatusCompatCreator CREATOR = new StatusCompatCreator( );

    private int statusCode = 0;

    private String statusMessage;

    private PendingIntent pendingIntent;

    /**
     * Leaves the message and pending intent null.
     */
    public StatusCompat( int code ) {
        this.statusCode = code;
    }

    public StatusCompat( int code, String strMsg, PendingIntent pi ) {
        this.statusCode = code;
        this.statusMessage = strMsg;
        this.pendingIntent = pi;
    }

    public int getStatusCode( ) {
        return this.statusCode;
    }

    @Override
    public int describeContents( ) {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel parcel, int flags ) {
        // Fields go in a fixed order (code, message, presence flag, intent), and anything reading
        // the parcel back must read them in that same order.
        parcel.writeInt( this.statusCode );
        parcel.writeString( this.statusMessage );
        // Presence flag for the optional pending intent
        if ( null != this.pendingIntent ) {
            parcel.writeInt( 1 );
            this.pendingIntent.writeToParcel( parcel, 0 );
        } else {
            parcel.writeInt( 0 );
        }
    }

    @Override
    public StatusCompat getStatus( ) {
        // Returns this object rather than a copy.
        return this;
    }
}
