/*
 * Immutable pair of launch URL and client token, sent as JSON fields url and token.
 */
package ibase.rest.model.client.v2;

public class UrlToken {
    public final String url;
    public final String token;

    public UrlToken(String url, String token) {
        this.url = url;
        this.token = token;
    }
}
