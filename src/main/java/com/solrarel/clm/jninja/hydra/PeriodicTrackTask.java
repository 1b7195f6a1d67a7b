/*
 * Runnable that the client's scheduler fires every session timeout. It calls TrackSendTask.send
 * directly on the scheduler thread with two empty strings and "true".
 */
package com.solrarel.clm.jninja.hydra;

class PeriodicTrackTask implements Runnable {

    final AsynchDBHydraClient client;

    PeriodicTrackTask(AsynchDBHydraClient client) {
        this.client = client;
    }

    @Override
    public void run() {

        new TrackSendTask(client).send("","", Boolean.TRUE.toString());
    }
}
