/*
 * Abstract subtype of HostBase that adds no members of its own.
 */
package app.host;

import app.base.HostBase;

public abstract class FragmentHostBase extends HostBase {}
