/*
 * Collects track strings into a JSON object shaped as {"tracks": [...]}, appending each track in
 * call order, and renders the object as JSON text.
 */
package com.solrarel.clm.jninja.hydra;

import com.solrarel.clm.util.Json;

public class MultipleHydraRequest {

    private Json json;

    public MultipleHydraRequest()
    {
        json = Json.newObject();
        json.put("tracks", Json.newArray());
    }

    public void addTrack(String track)
    {
        Json array = json.getOrNull("tracks");
        array.addValue(track);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
