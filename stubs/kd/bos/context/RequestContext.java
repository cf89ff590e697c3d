/*
 * Stand-in for the platform's request context: the task takes it and reads nothing from it.
 */
package kd.bos.context;

public class RequestContext {
}
