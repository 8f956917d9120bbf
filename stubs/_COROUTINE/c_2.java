// Stands in for an SDK-internal object, merged under this name, that the campaign manager is built with; none of its members is called.
package _COROUTINE;

public final class c_2 {
}
