// Replacement for the JSON library's object type that the game calls under this name: the top-level
// members of a parsed JSON object, by name.
package com.a.a;

import java.util.HashMap;

public class e_2 extends HashMap<String, Object> {
}
