/*
 * Message from the JavaScript side, tagged by type: 0 for string data from the String constructor,
 * or 1 for the byte-array constructor. It carries an optional array of port objects. Only type 0
 * payloads allow string access.
 */
package web.bridge;

import app.util2.ProductDetailsParamsBuilder;

import java.util.Objects;

public final class WebMessagePayload {

	/**
	 * Хранение данных в корректном типе.
	 */
	public final int type;
	public final String stringData;

	public final ProductDetailsParamsBuilder[] ports;

	public String getStringData() {
        // Any type other than 0 throws IllegalStateException. A type 1 payload reports
        // "ArrayBuffer expected, but got String".
        if (type != 0) {
			throw new IllegalStateException(
					"Wrong data accessor type detected. "
							+ (type != 0 ? type != 1 ? "Unknown" : "ArrayBuffer" : "String")
							+ " expected, but got "
							+ "String"
			);
        }
        return stringData;
	}

	public WebMessagePayload(String stringData,
							 ProductDetailsParamsBuilder[] ports) {
		this.type = 0;
		this.stringData = stringData;
		this.ports = ports;
	}

	public WebMessagePayload(byte[] arrayBufferData,
							 ProductDetailsParamsBuilder[] ports) {
		// A null array throws NullPointerException. Otherwise the payload is tagged type 1 with
		// null stringData.
		Objects.requireNonNull(arrayBufferData);
		this.type = 1;
		this.stringData = null;
		this.ports = ports;
	}
}
