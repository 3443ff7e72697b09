package ibase.rest.api.client.v2;

import ibase.common.v2.ServiceAdapter;
import ibase.rest.api.client.v2.impl.ClientApiServiceImpl;

import java.net.URI;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

public class Main {
    public static void main(String[] args) {
        // Base URI from the first argument, else port 8080; ServiceAdapter is registered so its
        // filter runs.
        JdkHttpServerFactory.createHttpServer(URI.create(args.length > 0 ? args[0] : "http://localhost:8080/v2/"), new ResourceConfig(ClientApiServiceImpl.class, ServiceAdapter.class));
    }
}
