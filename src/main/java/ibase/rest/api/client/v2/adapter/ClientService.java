/*
 * Backend contract: issue a pre-login URL and token for a caller, and map a client token to a
 * server URL.
 */
package ibase.rest.api.client.v2.adapter;

import ibase.rest.model.client.v2.UrlToken;

import java.util.Locale;

public interface ClientService {
    UrlToken getClientPreLoginURL(String token, Locale locale, Boolean desktopVisible) throws UnauthorizedException;

    String getClientHttpServerURL(String clientToken, Locale locale);
}
