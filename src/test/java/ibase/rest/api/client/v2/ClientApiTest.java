/*
 * End-to-end tests that start the real server on port 8091 once and call both endpoints over HTTP,
 * comparing status and body together. restToken chains the calls by passing a launcher token to
 * rest/token.
 */
package ibase.rest.api.client.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.core.Response;

import org.junit.Test;

public class ClientApiTest {
    static {
        // The static initializer runs once when the class loads, before any test, so all tests
        // share this server.
        Main.main(new String[] {"http://localhost:8091/v2/"});
    }

    private static String get(String path, String authorization) {
        Response response = ClientBuilder.newClient().target("http://localhost:8091/v2/client/" + path).request().header("Authorization", authorization).get();
        // Produces "status body", for example "401 {...}", so one assertion checks both.
        return response.getStatus() + " " + response.readEntity(String.class);
    }

    @Test
    public void launcher() {
        assertTrue(get("launcher?locale=pt-BR&desktopVisible=true", "Bearer u1").matches("200 \\{\"url\":\".*locale=pt_BR&desktopVisible=true&token=.*"));
        // Expects uppercase TRUE to come back as false.
        assertTrue(get("launcher?desktopVisible=TRUE", "Bearer u1").contains("desktopVisible=false"));
        assertEquals("401 {\"message\":\"Authorization header must be provided\"}", get("launcher", null));
    }

    @Test
    public void restToken() {
        // The regex keeps only the token field's value. The header has two spaces, yet the next
        // check expects user u2.
        String token = get("launcher", "Bearer  u2").replaceAll(".*\"token\":\"(.+)\"}", "$1");
        // No Authorization header is sent here, since the client token alone identifies the user.
        assertEquals("200 http://localhost/server?user=u2", get("rest/token?clientToken=" + token, null));
        assertEquals("400 {\"message\":\"clientToken must be provided\"}", get("rest/token", null));
    }
}
