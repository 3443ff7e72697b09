/*
 * Declares the abstract JAX-RS resource at /client, with two GET endpoints that read query
 * parameters and the SecurityContext. A subclass builds the JSON responses.
 */
package ibase.rest.api.client.v2;

import javax.ws.rs.*;
import javax.ws.rs.core.*;

/** The client launcher endpoints. */
@Path("/client")
@Produces("application/json")
public abstract class ClientApiService {
    @GET
    @Path("/launcher")
    public abstract Response clientLauncherGet(@QueryParam("locale") String locale, @QueryParam("desktopVisible") String desktopVisible, @Context SecurityContext securityContext) throws NotFoundException;

    @GET
    @Path("/rest/token")
    public abstract Response clientRestTokenGet(@QueryParam("clientToken") String clientToken, @QueryParam("locale") String locale, @Context SecurityContext securityContext) throws NotFoundException;
}
