package es.galvatix.ada;

public abstract class Algorithm {
	
	/* An algorithm is defined by a name and a set of logs
	 * describing its behaviour, chiefly the time taken to 
	 * find a solution. */
	
	/* Verbosity level */
	protected boolean verbosity = true;
	/* Timers */
	protected long tic = 0, toc = 0;
	
	/** Set the algorithm verbosity level. */
	public void setVerbosity(boolean verbose)
	{
		this.verbosity = verbose;
	}
	/** The time elapsed during the last execution.
	 *  Results are offered in seconds with nanosecond precission
	 *  returned as a double precission floating point. 
	 */
	public double getTime()
	{
		// tic and toc hold nanosecond readings, so 1,500,000,000 ns elapsed gives 1.5 seconds;
		// before any run both are 0.
		return (double)(toc-tic) / 1e9;
	}
	public abstract String getName();
}
