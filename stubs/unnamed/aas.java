/*
 * Stand-in for the ads SDK's ad request builder.
 */
package unnamed;

public class aas {

	public aaq a() {
		return new aaq();
	}
}
