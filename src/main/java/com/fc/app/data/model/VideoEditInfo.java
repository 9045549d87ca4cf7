/*
 * Holds a path string and a long time value; it is Serializable, and toString prints both fields.
 */
package com.fc.app.data.model;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {

    public String path;
    public long time;


    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
