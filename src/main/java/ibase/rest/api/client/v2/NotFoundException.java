/*
 * Checked exception declared by the client endpoints' abstract methods.
 */
package ibase.rest.api.client.v2;

public class NotFoundException extends Exception {
}
