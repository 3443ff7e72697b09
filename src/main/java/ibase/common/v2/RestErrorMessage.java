/*
 * Carries one error message as the JSON body of a failed response.
 */
package ibase.common.v2;

public class RestErrorMessage {
    public final String message;

    public RestErrorMessage(String message) {
        this.message = message;
    }
}
