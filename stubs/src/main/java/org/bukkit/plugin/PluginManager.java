// Stand-in for the Bukkit API, not the real one.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager
{
  private final Map<Method, Listener> handlers = new LinkedHashMap<>();

  public void registerEvents(Listener listener, Plugin plugin)
  {
    for (Method m : listener.getClass().getMethods()) {
      if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1) {
        handlers.put(m, listener);
      }
    }
  }

  // Every handler whose parameter takes the event runs, whether an earlier one cancelled it or not.
  public void callEvent(Object event) throws Exception
  {
    for (Map.Entry<Method, Listener> h : handlers.entrySet()) {
      if (h.getKey().getParameterTypes()[0].isInstance(event)) {
        h.getKey().invoke(h.getValue(), event);
      }
    }
  }
}
