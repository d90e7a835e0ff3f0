/*
 * Lists the distinct orderings of a string of one to six digits. setPermutations runs the
 * Init/hasMore/getNext iterator over every index order in lexicographic sequence and maps each
 * order onto the digits. It stores a result only if it is new, so repeated digits give fewer than
 * N! results. setPermutationGroup is separate and loads the possible distinct-ordering counts for
 * a digit length.
 */
package com.lorbera.mpLibrary;

import java.math.BigInteger;

/**
 * <h1>mpPermutations</h1>
 *
 * <p>
 * This contains methods to generate all permutations specified a range of digits. 
 * </p>
 * 
 *
 */
public class mpPermutations {

    /**
     * Sized N!, but only the first CountPermutations slots are filled.
     */
    private String[] Permutations;
    private int CountPermutations = 0;

	private int[] PermutationGroup;
    private int CountPermutationGroup = 0;

    private StringBuffer permutation;
	private int[] indices;
	private String[] elements;

    private int[] perm;  
    private BigInteger numLeft;
    private BigInteger total;
  
    /**
     * Invalid input returns early and leaves earlier results in place. For "112", the six index
     * orders give 112, 121, 112, 121, 211 and 211; the duplicate scan keeps 112, 121 and 211, so
     * the count is 3.
     */
    public void setPermutations(String sDigits, int digits) {
      	if(digits < 1 || digits > 6 || sDigits.length() != digits) {
		    return;
        }

        Init(digits);
        Permutations = new String[total.intValue()];
        CountPermutations = 0;

		elements = new String[digits];
		for(int i = 0; i < digits; i++) {
    		elements[i] = sDigits.substring(i, i + 1);
  		}

  		while(hasMore()){
    		permutation = new StringBuffer();
    		// getNext hands back the same perm array each time, so it is read fully here before
    		// the next call changes it.
    		indices = getNext();
    		for (int j = 0; j < indices.length; j++){
      			permutation.append(elements[indices[j]]);
    		}

            // skip duplicate permutations
            boolean bDuplicate = false;
            for(int i = 0; i < CountPermutations; i++) {
                if(Permutations[i].compareTo(permutation.toString()) == 0) {
                    bDuplicate = true;
				    break;
                }
            }
            if(bDuplicate == false) {
                Permutations[CountPermutations] = permutation.toString();
                CountPermutations++;
            }
  		}

		return;
    }

    public int getCountPermutations() {
        return CountPermutations;
    }

    public String[] getPermutations() {
        String Selected[] = new String[CountPermutations];

        for(int i = 0; i < CountPermutations; i++) {
            Selected[i] = Permutations[i];
        }

        return Selected;
    }

    /**
     * Returns -1 when nothing is stored; the negative start value marks "not set yet" because
     * parsed digit strings are never negative. Parsing drops leading zeros, so "021" counts as 21.
     */
    public int getSmallestPermutation() {
        int Smallest = -1;

		for(int i = 0; i < CountPermutations; i++) {
            if(Smallest < 0) {
                Smallest = Integer.parseInt(Permutations[i]);
            } else {
                if(Smallest > Integer.parseInt(Permutations[i])) {
                    Smallest = Integer.parseInt(Permutations[i]);
                }
            }
        }

        return Smallest;
    }

    /**
     * Each entry is N! divided by the factorials of each digit's repeat count, giving every value
     * getCountPermutations can reach. For 4 digits: aaaa 1, aaab 4, aabb 6, aabc 12, abcd 24. Any
     * digit count other than 2 to 5, including 1, gets the 6-digit table.
     */
    public void setPermutationGroup(int digits) {
        if(digits == 2) {
            CountPermutationGroup = 2;
            PermutationGroup = new int[CountPermutationGroup];
            PermutationGroup[0] = 1;
            PermutationGroup[1] = 2;
        } else if(digits == 3) {
            CountPermutationGroup = 3;
            PermutationGroup = new int[CountPermutationGroup];
            PermutationGroup[0] = 1;
            PermutationGroup[1] = 3;
            PermutationGroup[2] = 6;
        } else if(digits == 4) {
            CountPermutationGroup = 5;
            PermutationGroup = new int[CountPermutationGroup];
            PermutationGroup[0] = 1;
            PermutationGroup[1] = 4;
            PermutationGroup[2] = 6;
            PermutationGroup[3] = 12;
            PermutationGroup[4] = 24;
        } else if(digits == 5) {
            CountPermutationGroup = 7;
            PermutationGroup = new int[CountPermutationGroup];
            PermutationGroup[0] = 1;
            PermutationGroup[1] = 5;
            PermutationGroup[2] = 10;
            PermutationGroup[3] = 20;
            PermutationGroup[4] = 30;
            PermutationGroup[5] = 60;
            PermutationGroup[6] = 120;
        } else {
            CountPermutationGroup = 11;
            PermutationGroup = new int[CountPermutationGroup];
            PermutationGroup[0] = 1;
            PermutationGroup[1] = 6;
            PermutationGroup[2] = 15;
            PermutationGroup[3] = 20;
            PermutationGroup[4] = 30;
            PermutationGroup[5] = 60;
            PermutationGroup[6] = 90;
            PermutationGroup[7] = 120;
            PermutationGroup[8] = 180;
            PermutationGroup[9] = 360;
            PermutationGroup[10] = 720;
        }

		return;
    }

    public int getCountPermutationGroup() {
        return CountPermutationGroup;
    }

    /**
     * Returns the internal array itself, whereas getPermutations builds a new array.
     */
    public int[] getPermutationGroup() {
        return PermutationGroup;
    }

    /**
     * Must run before hasMore and getNext: it sizes perm, sets N! as the step count and starts
     * from the identity order.
     */
    private void Init(int N){
      	perm = new int[N];
      	total = getFactorial(N); 
      	reset();
    }
  
    private void reset() {
        for (int i = 0; i < perm.length; i++){
            perm[i] = i ;
	    }  
      	numLeft = new BigInteger(total.toString()); 
    }
  
    private BigInteger getNumLeft(){
      	return numLeft;
    }
  
    private BigInteger getTotal(){
      	return total;
    }
  
    private boolean hasMore(){
      	return numLeft.compareTo(BigInteger.ZERO) == 1;
    }
  
    private static BigInteger getFactorial(int n) {
      	BigInteger fact = BigInteger.ONE;
		for (int i = n; i > 1; i--){
          	fact = fact.multiply(new BigInteger(Integer.toString(i)));
        }

	    return fact;
    }
  
    /**
     * The first call returns the identity order; later calls step to the next lexicographic order.
     * Each step finds the rightmost i with perm[i] < perm[i+1] and the rightmost j with perm[j] >
     * perm[i], swaps them, then reverses the tail after i. For example, 0,2,1 gives i=0 and j=2,
     * swaps to 1,2,0, then reverses to 1,0,2. Callers must stop once hasMore is false, because
     * past the last order no such i exists.
     */
    private int[] getNext(){
  
      	if(numLeft.equals(total)) {
        	numLeft = numLeft.subtract(BigInteger.ONE);
        	return perm;
      	}
 
      	int i = perm.length - 2;
		while (perm[i] > perm[i+1]){ 
          	i--;
        }

      	int j = perm.length - 1;
        while(perm[i] > perm[j]){
          	j--;
        }

      	int temp = perm[j]; 
      	perm[j] = perm[i]; 
      	perm[i] = temp;
  
      	int r = perm.length - 1;
      	int s = i + 1;
		while(r > s) { 
          	int temp2 = perm[s];
          	perm[s] = perm[r];
          	perm[r] = temp2;
          	r--;s++;
      	}
  
      	numLeft = numLeft.subtract(BigInteger.ONE);
      	return perm;
    }
}
