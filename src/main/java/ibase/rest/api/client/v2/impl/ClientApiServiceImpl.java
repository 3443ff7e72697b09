/*
 * Serves two client REST endpoints, each delegating to a ClientService obtained from
 * ServiceAdapter for the caller's locale. The launcher endpoint takes a bearer token from the
 * authentication header and returns a UrlToken pre-login URL. The rest-token endpoint takes a
 * client token parameter and returns the HTTP server URL as a plain string. Failures become error
 * responses through ServiceUtil.buildException, and localized error text comes from the
 * RESOURCE_BUNDLE properties.
 */
package ibase.rest.api.client.v2.impl;

import ibase.common.v2.RestErrorMessage;
import ibase.common.v2.ServiceAdapter;
import ibase.common.v2.ServiceUtil;
import ibase.rest.api.client.v2.ClientApiService;
import ibase.rest.api.client.v2.NotFoundException;
import ibase.rest.api.client.v2.adapter.ClientService;
import ibase.rest.api.client.v2.adapter.UnauthorizedException;
import ibase.rest.model.client.v2.UrlToken;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.SecurityContext;

public class ClientApiServiceImpl extends ClientApiService {
    private static final Logger logger = Logger.getLogger("ClientApi");
    public static final String RESOURCE_BUNDLE = "language.v2.ClientApi";

    /**
     * get translation resource
     */
    private ResourceBundle getBundle(String localeString) {

        Locale locale = ServiceUtil.getLocale(localeString);
        // Uses this class's class loader, so the bundle must be reachable from it.
        return ResourceBundle.getBundle(RESOURCE_BUNDLE, locale, getClass().getClassLoader());
    }


    @Override
    public Response clientLauncherGet(String locale, String desktopVisible, SecurityContext securityContext) throws NotFoundException {
        ClientService launcherService = ServiceAdapter.getInstance(ClientService.class, locale);

        Locale internalLocale = ServiceUtil.getLocale(locale);
        // Three-way flag: a null or empty parameter leaves it null, only the exact, case-sensitive
        // "true" gives TRUE, and anything else, such as "True" or "yes", gives FALSE.
        Boolean visible = null;
        if (desktopVisible != null && !desktopVisible.isEmpty())
            if (desktopVisible.equals("true"))
                visible = Boolean.TRUE;
            else
                visible = Boolean.FALSE;

        try {
            // Get the bearer token
            String authorizationHeader = ServiceAdapter.getAutheticationHeader();
            if (authorizationHeader == null || !authorizationHeader.startsWith("Bearer ")) {
                return Response.status(Status.UNAUTHORIZED).entity(new RestErrorMessage("Authorization header must be provided")).build();
            }
            // The check above requires "Bearer " with its space, so "Bearer abc" becomes "abc"
            // once the prefix is cut and the rest trimmed.
            String token = authorizationHeader.substring("Bearer".length()).trim();

            // Get the desktop URL
            UrlToken url = launcherService.getClientPreLoginURL(token, internalLocale, visible);
            return Response.ok().entity(url).build();

        } catch (UnauthorizedException e) {
            // UnauthorizedException is caught before the general handler, so it yields 401 instead
            // of 500.
            return ServiceUtil.buildException(Status.UNAUTHORIZED, logger, e);
        } catch (Exception e) {
            return ServiceUtil.buildException(Status.INTERNAL_SERVER_ERROR, logger, e);
        }
    }

    @Override
    public Response clientRestTokenGet(String clientToken, String locale, SecurityContext securityContext)
            throws NotFoundException {
        // A missing or empty clientToken still returns 400 with a localized message before the
        // service is called.
        ClientService launcherService = ServiceAdapter.getInstance(ClientService.class, locale);

        // Check the client token
        if (clientToken == null || clientToken.isEmpty())
            return ServiceUtil.buildException(Status.BAD_REQUEST, logger,
                    ServiceUtil.getTranslator(getBundle(locale)).message("authentication.clientToken.parameter.missing.error"));

        Locale internalLocale = ServiceUtil.getLocale(locale);
        try {
            // Get the HTTP URL
            String url = launcherService.getClientHttpServerURL(clientToken, internalLocale);
            return Response.ok().entity(url).build();
        } catch (Exception e) {
            // No exception type is singled out here, so any failure maps to 500.
            return ServiceUtil.buildException(Status.INTERNAL_SERVER_ERROR, logger, e);
        }
    }
}
