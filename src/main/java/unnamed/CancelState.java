/*
 * The two cancel states a ThreadState can hold; new states start at ALLOW.
 */
package unnamed;

enum CancelState {

    CANCEL, ALLOW
}
