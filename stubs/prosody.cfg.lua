-- XMPP stand-in for the app's chat server: prosody for the domain chat.example,
-- reached as im.chatservice.example:5222 (stubs/hosts). stubs/start.sh writes this file into
-- stubs/run/ with @RUN@ set and starts: prosody --config stubs/run/prosody.cfg.lua -F
run_as_root = true
data_path = "@RUN@/prosody"
log = { { levels = { min = "info" }, to = "console" } }
modules_enabled = { "roster", "saslauth", "tls", "disco", "register", "vcard", "ping", "private", "carbons", "blocklist", "time", "version" }
modules_disabled = { "s2s" }
c2s_ports = { 5222 }
c2s_interfaces = { "127.0.0.1" }
component_ports = { 5347 }
component_interfaces = { "127.0.0.1" }
c2s_require_encryption = true
allow_unencrypted_plain_auth = false
allow_registration = true
authentication = "internal_hashed"
storage = "internal"
certificates = "@RUN@"
ssl = { key = "@RUN@/server.key", certificate = "@RUN@/server.crt" }

VirtualHost "chat.example"

-- the stub server pushes the backend's notices through this component (stubs/server/Notices.java)
Component "notice.chat.example"
  component_secret = "notices"
