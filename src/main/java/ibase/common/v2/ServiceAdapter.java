/*
 * Loads adapter implementations through ServiceLoader and, acting as a request filter, stores each
 * request's Authorization header in a thread-local. Handler code running on the same thread can
 * then read that header through getAutheticationHeader.
 */
package ibase.common.v2;

import java.util.ServiceLoader;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;

/** Finds adapters and keeps the request's Authorization header. */
public class ServiceAdapter implements ContainerRequestFilter {
    private static final ThreadLocal<String> header = new ThreadLocal<>();

    public static <T> T getInstance(Class<T> adapter, String locale) {
        // Returns the first registered provider of the adapter interface; iterator().next() throws
        // NoSuchElementException when none is registered.
        return ServiceLoader.load(adapter).iterator().next();
    }

    public static String getAutheticationHeader() {
        return header.get();
    }

    @Override
    public void filter(ContainerRequestContext request) {
        // getHeaderString gives null when the header is absent, so null is stored then.
        header.set(request.getHeaderString("Authorization"));
    }
}
