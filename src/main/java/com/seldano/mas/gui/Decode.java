/*
 * Reads a received message in order from one byte array, with a single cursor iPos shared by every
 * getter. getMethodId must be called first because it consumes the id byte and 3 pad bytes at the
 * start. Each later read begins where the previous one stopped, so fields must be read in the
 * order and with the padding Encode used to write them.
 */
package com.seldano.mas.gui;

public class Decode {
	
	private int iPos=0;
	public int iMethodId ;
	private byte[] arrbyte;
	
	Decode(byte[] data){
		arrbyte = data;
		iMethodId = 0;
	}
	
	public int getMethodId()
	{
		// An id byte of 0 is not cached, so a second call would read the next byte as the id.
		if(iMethodId == 0)
		{
			// for alignment
			iMethodId = arrbyte[iPos++] & 0xFF;

			iPos +=3;
		}
		
		return iMethodId;
	}
	
	public int getAppId()
	{
		int iAppId = 0;
		iAppId = arrbyte[iPos++] & 0xFF;
		iPos +=3;
		return iAppId;
	}
	
	// little endian inegers for all architecture
	public int getint()
	{
		// Align it first
		int iPad = (4 - iPos %4)%4;
		// Example: at iPos 5 the pad is 3, so bytes 8 to 11 are read, low byte first, and iPos
		// ends at 12.
		iPos +=iPad;
		
		int recdata = 0;
		for (int i = 0; i < 4; i++)
		{
			int shift = i * 8;
			recdata += (arrbyte[i+iPos] & 0xFF) << shift;
		}
		iPos +=4;
		return recdata;
	}

	// fixed-width field, padding is trimmed
	public String getstring(int MaxBytes)
	{
	
		String result = null;
		
		result = new String(arrbyte, iPos, MaxBytes);
		
		iPos += MaxBytes;
		
		if(result != null)
		{
			return result.trim();
		}
		else 
			return result;
		
	}
	// for bool it is a byte
	public Boolean getbool()
	{
		boolean result;
		if (arrbyte[iPos++] == 1)
		{
			result = true;
		}
		else 
		{
			result = false;	
		}
		return result;
	
	}
	
	public int getint(int bits)
	{
		int recdata = 0;
		// Any width other than 16 returns 0 and leaves the cursor where it was.
		if (bits == 16)
		{
		// Align it first
			int iPad = (2 - iPos %2)%2;
			iPos +=iPad;
		
			for (int i = 0; i < 2; i++)
			{
				int shift = i * 8;
				recdata += (arrbyte[i+iPos] & 0xFF) << shift;
			}
			iPos +=2;
		}
			
		return recdata;
	}

}
