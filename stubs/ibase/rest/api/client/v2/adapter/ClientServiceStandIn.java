/*
 * Keeps client tokens in a static in-memory map, so tokens resolve only within this JVM.
 */
package ibase.rest.api.client.v2.adapter;

import ibase.rest.model.client.v2.UrlToken;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the server behind the API (sign-in and client launching). */
public class ClientServiceStandIn implements ClientService {
    private static final ConcurrentHashMap<String, String> users = new ConcurrentHashMap<>();

    @Override
    public UrlToken getClientPreLoginURL(String token, Locale locale, Boolean desktopVisible) {
        String clientToken = UUID.randomUUID().toString();
        users.put(clientToken, token);
        return new UrlToken("http://localhost/client?locale=" + locale + "&desktopVisible=" + desktopVisible + "&token=" + clientToken, clientToken);
    }

    @Override
    public String getClientHttpServerURL(String clientToken, Locale locale) {
        String user = users.get(clientToken);
        if (user == null)
            throw new IllegalArgumentException("Unknown client token");
        return "http://localhost/server?user=" + user;
    }
}
