package com.guanaj.easyswipemenulibrary;

/**
 * Stand-in for EasySwipeMenuLayout's State enum: which menu of a swipe menu layout is open.
 */
public enum State {
    LEFTOPEN, RIGHTOPEN, CLOSE
}
