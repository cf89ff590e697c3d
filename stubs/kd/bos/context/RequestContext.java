/*
 * Stand-in for the platform's request context.
 */
package kd.bos.context;

public class RequestContext {
}
