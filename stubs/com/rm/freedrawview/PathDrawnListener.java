// Stand-in for the com.rm.freedrawview library (not served here): the listener FreeDrawView calls
// when the user starts a stroke and when a stroke is finished.
package com.rm.freedrawview;

public interface PathDrawnListener {

    void onPathStart();

    void onNewPathDrawn();
}
