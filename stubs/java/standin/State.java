// Part of the stand-in API server (see ApiServer): the state it keeps in memory and answers from,
// started from the data file standin/seed.json beside it.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class State {

    public static final class Account {
        public final long id;
        public String email;
        public String password;
        public String name;
        public String phone;
        /** Image id of the avatar in State.images, or null. */
        public String avatar;
        /** Epoch seconds. */
        public long memberSince = System.currentTimeMillis() / 1000L;

        public Account(long id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
        }
    }

    /** One OAuth grant: a device token has no account. */
    public static final class Token {
        public final String accessToken;
        public final String refreshToken;
        public final Account account;
        public final String grantType;
        public final String clientId;
        public long expiresAt;

        Token(Account account, String grantType, String clientId, long expiresAt) {
            this.accessToken = UUID.randomUUID().toString().replace("-", "");
            this.refreshToken = UUID.randomUUID().toString().replace("-", "");
            this.account = account;
            this.grantType = grantType;
            this.clientId = clientId;
            this.expiresAt = expiresAt;
        }
    }

    /** One stored image (temporary, per ad, avatar or chat). */
    public static final class Image {
        public final String id;
        public final String contentType;
        public final byte[] data;

        Image(String id, String contentType, byte[] data) {
            this.id = id;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** One POST the tracking collector took, with its events parsed from the "tracks" strings. */
    public static final class TrackBatch {
        public final String path;
        public final String body;
        public final List<Map<String, String>> events;

        public TrackBatch(String path, String body, List<Map<String, String>> events) {
            this.path = path;
            this.body = body;
            this.events = events;
        }
    }

    public static final int TOKEN_LIFETIME_SECONDS = 3600;

    public final Map<Long, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Token> tokens = new LinkedHashMap<>();
    /** Categories, regions, cities and ads by id, each a JSON record in the shape the app reads. */
    public final Map<Long, ObjectNode> categories = new LinkedHashMap<>();
    public final Map<Long, ObjectNode> regions = new LinkedHashMap<>();
    public final Map<Long, ObjectNode> cities = new LinkedHashMap<>();
    public final Map<Long, ObjectNode> ads = new LinkedHashMap<>();
    public final Map<String, Image> images = new LinkedHashMap<>();
    public final List<TrackBatch> trackBatches = Collections.synchronizedList(new ArrayList<TrackBatch>());
    private final AtomicLong ids = new AtomicLong(1000);

    /** The state of standin/seed.json on the class path. */
    public static State seeded() {
        try (InputStream in = State.class.getResourceAsStream("/standin/seed.json")) {
            State state = new State();
            if (in != null) state.load(Json.MAPPER.readTree(in));
            return state;
        } catch (IOException e) {
            throw new IllegalStateException("Bad stand-in seed", e);
        }
    }

    /** Adds the records of a seed document: accounts, images, categories, regions, cities, ads. */
    public void load(JsonNode seed) {
        for (JsonNode a : seed.path("accounts")) {
            Account account = new Account(a.path("id").asLong(), a.path("email").asText(), a.path("password").asText());
            account.name = a.path("name").asText(null);
            account.phone = a.path("phone").asText(null);
            if (a.has("member_since")) account.memberSince = a.get("member_since").asLong();
            accounts.put(account.id, account);
        }
        for (JsonNode i : seed.path("images")) {
            String id = i.path("id").asText();
            images.put(id, new Image(id, i.path("content_type").asText(), Base64.getDecoder().decode(i.path("data").asText())));
        }
        put(categories, seed.path("categories"));
        put(regions, seed.path("regions"));
        put(cities, seed.path("cities"));
        put(ads, seed.path("ads"));
    }

    private void put(Map<Long, ObjectNode> into, JsonNode records) {
        for (JsonNode record : records) {
            long id = record.path("id").asLong();
            into.put(id, (ObjectNode) record);
            if (id >= ids.get()) ids.set(id + 1);
        }
    }

    /** A fresh id for any new record. */
    public long nextId() {
        return ids.getAndIncrement();
    }

    public Account accountByEmail(String email) {
        for (Account account : accounts.values()) {
            if (account.email != null && account.email.equalsIgnoreCase(email)) return account;
        }
        return null;
    }

    public Account addAccount(String email, String password) {
        Account account = new Account(nextId(), email, password);
        accounts.put(account.id, account);
        return account;
    }

    /** Grants a new access and refresh token. */
    public Token grant(Account account, String grantType, String clientId) {
        Token token = new Token(account, grantType, clientId, System.currentTimeMillis() / 1000L + TOKEN_LIFETIME_SECONDS);
        tokens.put(token.accessToken, token);
        return token;
    }

    /** The live token for an access token, or null if unknown or expired. */
    public Token token(String accessToken) {
        Token token = accessToken == null ? null : tokens.get(accessToken);
        return token != null && token.expiresAt > System.currentTimeMillis() / 1000L ? token : null;
    }

    public Token tokenByRefresh(String refreshToken) {
        for (Token token : tokens.values()) {
            if (token.refreshToken.equals(refreshToken)) return token;
        }
        return null;
    }

    /** Ends every token of the account (log out, password change). */
    public void revokeAll(Account account) {
        for (Iterator<Token> it = tokens.values().iterator(); it.hasNext(); ) {
            if (it.next().account == account) it.remove();
        }
    }

    public Image storeImage(String contentType, byte[] data) {
        Image image = new Image(String.valueOf(nextId()), contentType, data);
        images.put(image.id, image);
        return image;
    }

    /** Every event the tracking collector has taken, oldest first. */
    public List<Map<String, String>> trackedEvents() {
        List<Map<String, String>> events = new ArrayList<>();
        synchronized (trackBatches) {
            for (TrackBatch batch : trackBatches) events.addAll(batch.events);
        }
        return events;
    }
}
