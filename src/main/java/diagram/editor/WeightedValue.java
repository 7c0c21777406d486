package diagram.editor;

/**
 * 
 * Tuple of a double weight and an integer rank.
 * 
 */
final class WeightedValue {
	/**
	 * Both fields are final, so instances are immutable and can be shared.
	 */
	private final int rank;
	private final double weight;
	
	/**
	 * Creates a new instance with the given weight and rank.
	 * 
	 * @param weight the weight of the value.
	 * @param rank the rank of the value.
	 */
	WeightedValue( final double weight, final int rank ) {
		// Arguments are weight then rank; a call with two ints still compiles, so a swapped order
		// goes unnoticed.
		this.rank = rank;
		this.weight = weight;
	}
	
	/**
	 * Gets the weight of this value.
	 *  
	 * @return the weight of this value.
	 */
	public double getWeight() {
		return weight;
	}

	/**
	 * Gets the rank of this value.
	 *  
	 * @return the rank of this value.
	 */
	public int getRank() {
		return rank;
	}
}
