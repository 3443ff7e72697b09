/*
 * Checked exception ClientService may throw while issuing a pre-login URL.
 */
package ibase.rest.api.client.v2.adapter;

public class UnauthorizedException extends Exception {
}
