/*
 * Stand-in for the platform's row.
 */
package kd.bos.algo;

public interface Row {

	long getLong(String column) throws Exception;
}
