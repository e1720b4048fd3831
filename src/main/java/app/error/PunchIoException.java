/*
 * A checked I/O exception type with no added fields or behavior.
 */
package app.error;

import java.io.IOException;

public final class PunchIoException extends IOException {
}
