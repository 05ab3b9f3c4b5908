/*
 * Sends form-encoded POST requests with the Apache HTTP client and returns the response body as
 * text, or null on failure. post builds a new client on each call, attaches postArgs only when
 * they are non-null, and passes the entity's stream to readStream, which joins the lines and
 * closes the stream. Each failure sets an error code that getLastError reads and resetLastError
 * clears; the field is static, so every instance and thread shares it.
 */
package com.android.khetabeghadir.Khetabe_Fadak.web;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpHelper {
	// -1 = client protocol error, -2 = I/O error, -3 = other error
	private static int lastError;
	
	private static String readStream(InputStream in) {
	  	BufferedReader reader = new BufferedReader(new InputStreamReader(in));
	  	StringBuilder sb = new StringBuilder();
	  	String line = null;
	  	try {
	  		while (((line = reader.readLine()) != null)) {
	  			// readLine strips line endings, so each line gets "\n" here: a body "a\r\nb"
	  			// returns "a\nb\n".
	  			sb.append(line + "\n");
	  		}
	  	} catch (IOException e) {
	  		e.printStackTrace();
	  	} finally {
	  		try {
	  			in.close();
	  		} catch (IOException e) {
	  			e.printStackTrace();
	  		}
	  	}
	  	return sb.toString();
  	}
	
	public static String post(String url, ArrayList<NameValuePair> postArgs) {
		 try{
				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(url);
				if (postArgs!=null) httppost.setEntity(new UrlEncodedFormEntity(postArgs));

				HttpResponse response = httpclient.execute(httppost);
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();	
				return readStream(content);			
	  	 	} catch (ClientProtocolException e) {
	  			e.printStackTrace();
	  			lastError=-1;
	  	 	} catch (IOException e) {
	  			e.printStackTrace();
	  			lastError=-2;
	  			} catch (Exception e){
	  			e.printStackTrace();
	  			lastError=-3;
	  		} 
	  	 	return null;
	}
	public int getLastError(){
		return lastError;
	}
	public void resetLastError(){
		lastError=0;
	}
}
