package com.platform.vmo.common.util;

import com.platform.vmo.common.VMOConstants;

import java.util.Date;
import java.util.Random;

public class NICUtil {


    /** values used in mask[] for part of MACaddress to be generated randomly **/

  private static int[] mask = {0xF, 0xF0, 0xF00, 0xF000, 0xF0000, 0xF00000};
  private static Random generator = null;

    /**
     ** Generates a random MACAddress and returns it
     */
  public static synchronized String generateMACAddress() {
      String mac = VMOConstants.XEN_NIC_MAC_PREFIX;//For Assigning xen Addresses
      if(generator == null) {
        Date date = new Date();
        generator = new Random(date.getTime());
      }

    int tempI = 0, randomInt;
    String digit = "";
	String digit2 = "";
    randomInt = generator.nextInt();
    // Takes the low six nibbles of one random int and pairs them, lower nibble first. For example,
    // 0xABCDEF yields "00:16:3E:FE:DC:BA".
    for (int i=0; i < mask.length; i++ )  {
		tempI = randomInt & mask[i];
		tempI >>>= (i) * 4;
		// An odd i closes a pair and appends ":" plus both hex digits.
		if((i+1)%2 == 0 && (i != 0)) {
			digit2 = Integer.toHexString(tempI);
			mac += ":"+digit+ (digit2.matches("[a-z]")? digit2.toUpperCase() : digit2);
		}
		else {
			digit = Integer.toHexString(tempI);
			digit = digit.matches("[a-z]")? digit.toUpperCase() : digit;
		}
	}

    return mac;
}

}
