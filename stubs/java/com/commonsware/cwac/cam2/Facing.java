// Stand-in for the CWAC cam2 camera library (com.commonsware.cwac.cam2), which no registry serves.
package com.commonsware.cwac.cam2;

public enum Facing {
    FRONT, BACK
}
