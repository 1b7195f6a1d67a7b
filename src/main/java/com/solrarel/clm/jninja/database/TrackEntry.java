/*
 * Pairs a stored track's row id with its text, as read back by TracksDB.loadTracks; the id is what
 * deleteTracks uses to remove sent rows.
 */
package com.solrarel.clm.jninja.database;

public class TrackEntry {
    private long trackId;
    private String track;

    public TrackEntry(long id, String track) {
        this.trackId = id;
        this.track = track;
    }

    public long getTrackId() {
        return trackId;
    }

    public String getTrack() {
        return track;
    }


}
