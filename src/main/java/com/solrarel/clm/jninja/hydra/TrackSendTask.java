package com.solrarel.clm.jninja.hydra;

import android.os.AsyncTask;
import android.util.Log;

import com.solrarel.clm.jninja.database.TrackEntry;
import com.solrarel.clm.util.HttpClient;
import com.solrarel.clm.util.HttpResponse;

import java.util.List;

/**
 * Queues one track in the database and sends the queue as one batch once it is full, or at once
 * when forced. Tracks of blocked event names are not queued; the oldest tracks are dropped when
 * the queue is over its limit; sent tracks are removed only when the collector accepted them.
 */
class TrackSendTask extends AsyncTask<String, Void, Void> {
    private static final int TIMEOUT_MILLIS = 10000;

    final AsynchDBHydraClient client;

    TrackSendTask(AsynchDBHydraClient client) {
        this.client = client;
    }

    @Override
    protected Void doInBackground(String... params) {
        send(params[0], params[1], Boolean.FALSE.toString());
        return null;
    }

    synchronized void send(String eventName, String track, String force) {
        if (track != null && !track.isEmpty()
                && !client.config.getBlockedNames().contains(eventName.toLowerCase())) {
            client.tracksDb.insertTrack(track);
        }
        long count = client.tracksDb.countTracks();
        if (count > client.config.getMaxQueue()) {
            client.tracksDb.deleteOldestTracks(count - client.config.getMaxQueue());
        }
        if (count == 0 || (count < client.config.getBatchSize() && !Boolean.parseBoolean(force))) {
            return;
        }
        List tracks = client.tracksDb.loadTracks();
        MultipleHydraRequest request = new MultipleHydraRequest();
        for (Object entry : tracks) {
            request.addTrack(((TrackEntry) entry).getTrack());
        }
        try {
            HttpResponse response = HttpClient.post(client.baseUrl, request.toString(),
                    client.headers, TIMEOUT_MILLIS, false);
            if (response.getStatusCode() / 100 == 2) {
                client.tracksDb.deleteTracks(tracks);
            }
        } catch (RuntimeException e) {
            // Kept for the next batch.
            Log.w("NINJA", "Tracks not sent: " + e.getMessage());
        }
    }
}
