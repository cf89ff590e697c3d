/*
 * Stand-in for the platform's exception.
 */
package kd.bos.exception;

public class KDException extends RuntimeException {
}
